/*
 * Handles /wlevel, which reports an online target's wanted level to a caller with wl.use. The
 * level is read back from the wanted.on and wl.on1 to wl.on4 permissions that the set command
 * writes.
 */
package Wanted.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wlevel implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
        if(sender instanceof Player) {

            Player p = (Player) sender;

            if(p.hasPermission("wl.use")) {
                if(args.length == 1) {

                    Player target = Bukkit.getPlayer(args[0]);
                    if(target != null) {
                        // Levels are tested from 4 down, so when several level nodes are held the
                        // highest wins: a target with wanted.on, wl.on2 and wl.on4 shows 4/4. Each
                        // level also needs wanted.on, so a level node on its own reports not
                        // wanted. The & operator evaluates both checks.
                        if(target.hasPermission("wl.on4") & target.hasPermission("wanted.on")) {
                            p.sendMessage("§c" + target.getName() + ": Wanted-Level -> 4/4");
                        } else if(target.hasPermission("wl.on3") & target.hasPermission("wanted.on")) {
                            p.sendMessage("§c" + target.getName() + ": Wanted-Level -> 3/4");
                        } else if(target.hasPermission("wl.on2") & target.hasPermission("wanted.on")) {
                            p.sendMessage("§c" + target.getName() + ": Wanted-Level -> 2/4");
                        } else if(target.hasPermission("wl.on1") & target.hasPermission("wanted.on")) {
                            p.sendMessage("§c" + target.getName() + ": Wanted-Level -> 1/4");
                        } else {
                            // Reached when wanted.on is missing or when no level node is held.
                            p.sendMessage("§a" + target.getName() + " is not wanted!");
                        }
                    } else {
                        p.sendMessage("Target is not online");
                    }
                } else {
                    p.sendMessage("Use /wlevel [Target]");
                }
            } else {
                p.sendMessage("§cYou don not have the permission to perform this command!");
            }
        } else {
            sender.sendMessage("Only can be executed by a Player");
        }
        return false;
    }
}
