/*
 * Plugin entry point: on enable it stores itself in a static field and binds five command names to
 * their executors, which share wanted state only through permission nodes on players.
 */
package Wanted.Main;

import Wanted.command.addwl;
import Wanted.command.wantedshow;
import Wanted.command.wantetstatus;
import Wanted.command.wlevel;
import Wanted.command.wlremove;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    private static main plugin;

    @Override
    public void onEnable() {

        // Set first, because the command classes reach the plugin through getPlugin when they
        // create permission attachments.
        plugin = this;

        getCommand("wlset").setExecutor(new addwl());
        getCommand("wlremove").setExecutor(new wlremove());
        getCommand("wlshow").setExecutor(new wantedshow());
        getCommand("wstatus").setExecutor(new wantetstatus());
        getCommand("wlevel").setExecutor(new wlevel());
    }

    public static main getPlugin() {
        return plugin;
    }


}
