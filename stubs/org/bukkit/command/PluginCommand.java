// Stand-in for the Bukkit API (not served by any registry reached here): only what the Wanted plug-in calls.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Unlike Bukkit, there is no permission check and no usage message on false.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
