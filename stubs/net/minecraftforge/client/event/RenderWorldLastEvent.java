// Host stand-in: posted once a frame, after the world is drawn.
package net.minecraftforge.client.event;

public class RenderWorldLastEvent
{
}
