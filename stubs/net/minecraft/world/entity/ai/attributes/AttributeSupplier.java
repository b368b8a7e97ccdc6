// Stand-in for Minecraft's AttributeSupplier, with the suppliers registered for each entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/**
 * An attribute missing from a supplier gives its default here, where Minecraft's getValue throws.
 */
public class AttributeSupplier {
    public static final Map<EntityType<?>, AttributeSupplier> BY_TYPE = new HashMap<>();
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }
    public double getValue(Attribute attribute) { return values.getOrDefault(attribute, attribute.defaultValue()); }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
