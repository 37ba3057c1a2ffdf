// Host stand-in: the world, keeping block ids, metas and tile entities per position; air is 0.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class abw
{
	private final Map<List<Integer>, int[]> blocks = new HashMap<>();
	private final Map<List<Integer>, asp> tileEntities = new HashMap<>();

	public int a(int x, int y, int z)
	{
		return blocks.getOrDefault(List.of(x, y, z), new int[2])[0];
	}

	public int h(int x, int y, int z)
	{
		return blocks.getOrDefault(List.of(x, y, z), new int[2])[1];
	}

	public asp r(int x, int y, int z)
	{
		return tileEntities.get(List.of(x, y, z));
	}

	/** Sets a block; a tile entity there goes when the block id changes. */
	public boolean f(int x, int y, int z, int id, int meta, int flags)
	{
		if (a(x, y, z) != id)
		{
			tileEntities.remove(List.of(x, y, z));
		}
		blocks.put(List.of(x, y, z), new int[] {id, meta});
		return true;
	}

	/** Tells the neighbours of a change; no block here reacts to one. */
	public void g(int x, int y, int z, int id)
	{
	}

	public void a(int x, int y, int z, asp tileEntity)
	{
		tileEntities.put(List.of(x, y, z), tileEntity);
	}
}
