// Host stand-in: the tile entity of a chest (block 54), 27 slots.
package unnamed;

public class asm extends asp implements mo
{
	public final ye[] items = new ye[27];

	public int j_()
	{
		return items.length;
	}

	public ye a(int slot)
	{
		return items[slot];
	}

	/**
	 * Stores each stack under its own Slot key as an int array, where Minecraft writes one Items
	 * list.
	 */
	public void b(by nbt)
	{
		super.b(nbt);
		for (int i = 0; i < items.length; i++)
		{
			if (items[i] != null)
			{
				nbt.put("Slot" + i, new int[] {items[i].d, items[i].b, items[i].k()});
			}
		}
	}

	public void a(by nbt)
	{
		for (int i = 0; i < items.length; i++)
		{
			int[] stack = (int[]) nbt.get("Slot" + i);
			if (stack != null)
			{
				items[i] = new ye(stack[0], stack[1], stack[2]);
			}
		}
	}
}
