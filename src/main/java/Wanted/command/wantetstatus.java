/*
 * Handles /wstatus, which tells the calling player whether they hold wanted.on. No extra
 * permission is checked, so any player can ask about themselves.
 */
package Wanted.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wantetstatus implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {

        if(sender instanceof Player) {

            Player exe = (Player) sender;

            // Arguments are rejected because the command only reports on the sender, and it
            // reports wanted or not, never a level.
            if(args.length == 0) {

                if(exe.hasPermission("wanted.on")) {
                    exe.sendMessage("§cYou are wanted ... Be careful!");
                } else {
                    exe.sendMessage("§aYou are not wanted ... Stay as you are");
                }
            } else {
                exe.sendMessage("§cUse /wstatus");
            }
        } else {
            sender.sendMessage("Only can be excuted by a Player");
        }
        return false;
    }
}
