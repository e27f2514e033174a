// Stand-in for a Minecraft server (the host that loads a Bukkit plug-in), not the real one.
// It loads the plug-in that plugin.yml names, enables it, then runs lines from standard input:
//   <name> /<command> [args...]   as player <name>, who comes online with their first line
//   console /<command> [args...]  as the server console
//   <name> +<permission>          gives player <name> that permission through a permission attachment
// Each message a sender receives is printed as "[<name>] <message>".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), new PrintStream(System.out, true, "UTF-8"));
    }

    public static void run(BufferedReader in, PrintStream out) throws Exception {
        Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        Bukkit.players.clear();
        Bukkit.commands.clear();
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            // Commands here get no usage or permission from plugin.yml, unlike in Bukkit.
            Bukkit.commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
        CommandSender console = new Sender("console", out);
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) {
                continue;
            }
            CommandSender sender = words[0].equals("console") ? console
                    : Bukkit.players.computeIfAbsent(words[0], name -> new OnlinePlayer(name, out));
            String label = words[1].substring(1);
            PluginCommand command = Bukkit.getPluginCommand(label);
            if (words[1].startsWith("+")) {
                ((Player) sender).addAttachment(plugin).setPermission(label, true);
            } else if (command == null) {
                out.println("Unknown command: " + words[1]);
            } else {
                command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }

    static class Sender implements CommandSender {
        private final String name;
        private final PrintStream out;

        Sender(String name, PrintStream out) {
            this.name = name;
            this.out = out;
        }

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        public String getName() {
            return name;
        }
    }

    // A player holds a permission when the latest of its attachments that names it sets it true.
    static class OnlinePlayer extends Sender implements Player {
        private final List<PermissionAttachment> attachments = new ArrayList<>();

        OnlinePlayer(String name, PrintStream out) {
            super(name, out);
        }

        public boolean hasPermission(String name) {
            for (int i = attachments.size() - 1; i >= 0; i--) {
                Boolean value = attachments.get(i).getPermissions().get(name);
                if (value != null) {
                    return value;
                }
            }
            // An unset permission gives false here. Bukkit would use the permission's default.
            return false;
        }

        public PermissionAttachment addAttachment(Plugin plugin) {
            PermissionAttachment attachment = new PermissionAttachment();
            attachments.add(attachment);
            return attachment;
        }
    }
}
