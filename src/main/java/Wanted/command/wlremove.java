/*
 * Handles /wlremove, which clears a target's wanted state for a caller with wl.use. It writes
 * false to wanted.on and to all four level nodes, which undoes what the set command grants.
 */
package Wanted.command;

import Wanted.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wlremove implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
        if(sender instanceof Player) {

            Player p = (Player) sender;

            if(p.hasPermission("wl.use")) {
                if(args.length == 1) {

                    Player target = Bukkit.getPlayer(args[0]);
                    // The target must be online and hold wanted.on, and both failures share the
                    // reply below.
                    if(target != null && target.hasPermission("wanted.on")) {
                        // All five nodes are set false in one pass, whatever level was assigned,
                        // so the status and level commands then report the target as not wanted.
                        removePermissions(target, "wanted.on");
                        removePermissions(target, "wl.on1");
                        removePermissions(target, "wl.on2");
                        removePermissions(target, "wl.on3");
                        removePermissions(target, "wl.on4");
                        p.sendMessage("Successfully removed the wanted Player");
                    } else {
                        p.sendMessage("Target is not online or is not wanted!");
                    }
                } else {
                    p.sendMessage("Use /wlremove [player]");
                }
            } else {
                p.sendMessage("Only can be executed by a Police Officer!");
            }
        } else {
            sender.sendMessage("Only can be used by a Player");
        }
        return false;
    }

    /**
     * Each helper adds a new attachment owned by this plugin and sets one node on it to true or
     * false.
     */
    public void givePermissions(Player player, String perm) {
        player.addAttachment(main.getPlugin()).setPermission(perm, true);
    }


    public void removePermissions(Player player, String perm) {
        player.addAttachment(main.getPlugin()).setPermission(perm, false);
    }

}
