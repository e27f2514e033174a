// Stand-in for the Bukkit API (not served by any registry reached here): only what the Wanted plug-in calls.
// The server's state lives here; the stand-in server StandInServer fills it.
package org.bukkit;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
    static final Map<String, Player> players = new LinkedHashMap<>();
    static final Map<String, PluginCommand> commands = new HashMap<>();

    public static Player getPlayer(String name) {
        // Exact name only. Bukkit also matches name prefixes.
        return players.get(name);
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
