// Host stand-in: a stack of items: id, count, meta.
package unnamed;

public class ye
{
	public int d;
	public int b;
	private final int meta;

	public ye(yc item, int count)
	{
		this(item.cv, count, 0);
	}

	public ye(int id, int count, int meta)
	{
		d = id;
		b = count;
		this.meta = meta;
	}

	public int k()
	{
		return meta;
	}

	/** A copy of this stack. */
	public ye m()
	{
		return new ye(d, b, meta);
	}
}
