// Stand-in for the Bukkit API (not served by any registry reached here): only what the Wanted plug-in calls.
package org.bukkit.permissions;

import java.util.HashMap;
import java.util.Map;

public class PermissionAttachment {
    private final Map<String, Boolean> permissions = new HashMap<>();

    public void setPermission(String name, boolean value) {
        permissions.put(name, value);
    }

    public Map<String, Boolean> getPermissions() {
        // This returns the live map. Bukkit returns a copy.
        return permissions;
    }
}
