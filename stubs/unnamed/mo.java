// Host stand-in: an inventory of slots.
package unnamed;

public interface mo
{
	int j_();

	ye a(int slot);
}
