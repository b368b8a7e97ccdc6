// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.put(goal, priority); }

    /**
     * Runs every usable goal at once; Minecraft blocks goals that share control flags.
     */
    public void tick() {
        goals.keySet().stream().sorted(Comparator.comparing(goals::get)).forEach(goal -> {
            if (running.contains(goal) && !goal.m_8045_()) { running.remove(goal); goal.stop(); }
            else if (!running.contains(goal) && goal.m_8036_()) { running.add(goal); goal.start(); }
            if (running.contains(goal)) goal.m_8037_();
        });
    }
}
