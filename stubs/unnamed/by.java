// Host stand-in: an NBT compound, named values.
package unnamed;

import java.util.HashMap;

public class by extends HashMap<String, Object>
{
}
