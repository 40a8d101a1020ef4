/*
 * Plugin entry point: enabling creates a SpawnListener, which registers itself for spawn events.
 */
package caltabex.caltabex;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        new SpawnListener(this);
        System.out.println("CaltaBex enabled");
    }

    @Override
    public void onDisable() {
    }
}
