package mivinor;

/**
 * Server-side proxy; its rendering hook does nothing because servers draw nothing.
 */
public class CommonProxy {

  // Client stuff

  public void registerRenderers() {
    // do nothing
  }

}
