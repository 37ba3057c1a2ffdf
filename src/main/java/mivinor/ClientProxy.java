/*
 * Client-side proxy that adds a new SelectionRenderer to the Forge event bus.
 */
package mivinor;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

  @Override
  public void registerRenderers() {
    MinecraftForge.EVENT_BUS.register(new SelectionRenderer());
  }
}
