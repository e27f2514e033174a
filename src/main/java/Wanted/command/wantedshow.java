/*
 * Handles /wlshow, which lists the online players holding wanted.on to a caller with wl.use.
 * Senders that are not players get no reply.
 */
package Wanted.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wantedshow implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
        if(sender instanceof Player) {

            Player exe = (Player) sender;

            if(exe.hasPermission("wl.use")) {
                if(args.length == 0) {

                    // The text starts with a space and every name is followed by a comma, so
                    // wanted players A and B give " A, B, ", and no wanted players gives a blank
                    // list.
                    String mes = " ";
                    for(Player current : Bukkit.getOnlinePlayers()) {
                        if(current.hasPermission("wanted.on")) {
                            mes = mes + current.getName() + ", ";
                        }
                    }
                    exe.sendMessage("§9Wanted |  §7" + mes);
                } else {
                    exe.sendMessage("§cUse /wlshow");
                }
            } else {
                exe.sendMessage("§cYou are not allowed to perform this command!");
            }


        }
        return false;
    }
}
