// Stand-in for the Bukkit API (not served by any registry reached here): only what the Wanted plug-in calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public interface Player extends CommandSender {
    boolean hasPermission(String name);

    PermissionAttachment addAttachment(Plugin plugin);
}
