/*
 * Swaps Endermen that spawn in End worlds on purpur blocks or slabs for Shulkers, unless a Shulker
 * is already nearby.
 */
package caltabex.caltabex;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class SpawnListener implements Listener {
    /**
     * Registers itself, so constructing it is all the wiring needed.
     */
    public SpawnListener(Main plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onSpawn(EntitySpawnEvent e) {
        if (!e.getLocation().getWorld().getEnvironment().equals(World.Environment.THE_END)) { return; }
        if (!(e.getEntity() instanceof Enderman)) { return; }

        // Only the block directly beneath the spawn point counts.
        if (e.getLocation().add(0, -1, 0).getBlock().getType() == Material.PURPUR_BLOCK || e.getLocation().add(0, -1, 0).getBlock().getType() == Material.PURPUR_SLAB) {

            List<EntityType> getNearbyEntityTypes = new ArrayList<>();
            // Searches a box reaching ten blocks each way around the Enderman.
            for (Entity entity : e.getEntity().getNearbyEntities(10, 10, 10)) {
                getNearbyEntityTypes.add(entity.getType());
            }

            if (getNearbyEntityTypes.contains(EntityType.SHULKER)) { return; }

            // The Shulker spawn raises its own spawn event, which returns early because it is not
            // an Enderman.
            e.setCancelled(true);
            e.getLocation().getWorld().spawnEntity(e.getLocation(), EntityType.SHULKER);

        }

    }

}
