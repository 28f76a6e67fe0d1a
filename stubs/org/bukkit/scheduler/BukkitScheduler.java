// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.scheduler;

import java.util.ArrayList;

import org.bukkit.plugin.Plugin;

/**
 * Runs tasks on the one thread of the stand-in when its clock advances by tick(), 20 ticks a
 * second.
 */
public class BukkitScheduler {
	
	private static class Task {
		Runnable runnable;
		long next, period;
	}
	
	private ArrayList<Task> tasks = new ArrayList<>();
	private long now;
	
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable runnable, long delay) {
		return scheduleSyncRepeatingTask(plugin, runnable, delay, -1);
	}
	
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.next = now + Math.max(1, delay);
		task.period = period;
		tasks.add(task);
		// IDs can repeat once tasks end, unlike Bukkit's unique IDs.
		return tasks.size();
	}
	
	public void tick() {
		now++;
		for(Task task : new ArrayList<>(tasks)) {
			if(task.next > now) continue;
			if(task.period < 0) tasks.remove(task);
			else task.next += Math.max(1, task.period);
			task.runnable.run();
		}
	}
	
}
