// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
    public Item m_41720_() { return m_41619_() ? null : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public void m_41769_(int amount) { count += amount; }
    /**
     * Always 64 here; Minecraft uses the item's own maximum.
     */
    public int m_41741_() { return 64; }
    public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }
}
