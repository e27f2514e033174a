/*
 * Handles /wlset, which marks an online player as wanted and gives them a wanted level from 1 to
 * 4, all kept as permission nodes on the target. The caller needs wl.use. The target gets
 * wanted.on plus one granted wl.onN node, and the other level nodes are set false. The show,
 * status and level commands read these nodes, and the remove command sets them all false.
 */
package Wanted.command;

import Wanted.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class addwl implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {

        if (sender instanceof Player) {

            Player p = (Player) sender;


            if (p.hasPermission("wl.use")) {
                // Exactly a player name and a level are needed, for example /wlset Alex 3.
                if (args.length == 2) {

                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null) {
                        givePermissions(target, "wanted.on");
                        p.sendMessage("Successfully setted the wanted Player");
                        if(args[1] != null) {
                            // Every level node is set false first, so moving a target from 4 to 2
                            // does not leave wl.on4 granted.
                            for (int i = 1; i <= 4; i++) {
                                removePermissions(target, "wl.on" + i);
                            }
                            switch (args[1]){
                                case "1":
                                    givePermissions(target, "wl.on1");
                                    p.sendMessage("Your target got Wanted-Level 1");
                                    break;

                                case "2":
                                    givePermissions(target ,"wl.on2");
                                    p.sendMessage("Your target got Wanted-Level 2");
                                    break;

                                case "3":
                                    givePermissions(target, "wl.on3");
                                    p.sendMessage("Your target got Wanted-Level 3");
                                    break;

                                case "4":
                                    givePermissions(target, "wl.on4");
                                    p.sendMessage("Your target got Wanted-Level 4");
                                    break;

                                 // Any level other than the exact strings 1 to 4, such as 5 or 02,
                                 // lands here. The level nodes are already false, so revoking
                                 // wanted.on leaves the target with no wanted node granted.
                                 default:
                                    // invalid level: undo the wanted flag set above
                                    p.sendMessage("§cUse /wlset [player][1-4]");
                                    removePermissions(target, "wanted.on");
                            }
                        }
                    } else {
                        p.sendMessage("Target is not online");
                    }
                } else {
                    p.sendMessage("§cUse /wlset [player][1-4]");
                }
            } else {
                p.sendMessage("§cOnly can be executed by a autorised people!");
            }
        } else {
            sender.sendMessage("Only can be used by a Player");
        }
        return false;
    }

    /**
     * Each call adds a new attachment owned by this plugin and sets one node on it.
     * removePermissions below does the same with false instead of unsetting the node.
     */
    public void givePermissions(Player player, String perm) {
        player.addAttachment(main.getPlugin()).setPermission(perm, true);
    }


    public void removePermissions(Player player, String perm) {
        player.addAttachment(main.getPlugin()).setPermission(perm, false);
    }
}
