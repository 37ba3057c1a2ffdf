// Host stand-in: a tile entity, written to and rebuilt from an NBT compound.
package unnamed;

public abstract class asp
{
	/** Writes the kind of this tile entity and, in subclasses, its contents. */
	public void b(by nbt)
	{
		nbt.put("id", getClass().getName());
	}

	/** Reads the contents that b(by) wrote. */
	public abstract void a(by nbt);

	/** A new tile entity of the kind and with the contents written in the compound. */
	public static asp c(by nbt)
	{
		try
		{
			asp tileEntity = (asp) Class.forName((String) nbt.get("id")).getDeclaredConstructor().newInstance();
			tileEntity.a(nbt);
			return tileEntity;
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}
}
