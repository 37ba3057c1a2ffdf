// Host stand-in: what every player is to the network.
package cpw.mods.fml.common.network;

public interface Player
{
}
