// Host stand-in: starts the game as FML would, with the mod named on the command line, one world and
// one player, and plays that player's part from one command a line on standard input.
package host;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import unnamed.aaf;
import unnamed.abw;
import unnamed.asm;
import unnamed.ats;
import unnamed.atv;
import unnamed.cm;
import unnamed.jv;
import unnamed.yc;
import unnamed.ye;

public class Console
{
	public static void main(String[] args) throws Exception
	{
		load(Class.forName(args[0]), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			run(line);
		}
	}

	/** Loads the mod as FML does, with its config under folder, then makes the world and the player. */
	public static void load(Class<?> modClass, File folder) throws Exception
	{
		// FML loads mods once per game and never empties these registries; they are cleared here
		// so a second load in the same process, as the config test does, starts again.
		KeyBindingRegistry.handlers.clear();
		MinecraftForge.EVENT_BUS.listeners.clear();
		cm.handlers.clear();
		aaf.a().recipes.clear();
		LanguageRegistry.names.clear();
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getFields())
		{
			if (field.isAnnotationPresent(SidedProxy.class))
			{
				// Always builds the clientSide class, as this host runs only a client; FML builds
				// the class named for the side that is running.
				field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
			}
		}
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		for (String channel : network.channels())
		{
			cm.handlers.put(channel, network.packetHandler().getDeclaredConstructor().newInstance());
		}
		File config = new File(folder, "config/" + modClass.getAnnotation(Mod.class).modid() + ".cfg");
		for (Object event : new Object[] {new FMLPreInitializationEvent(config), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
		{
			for (Method method : modClass.getMethods())
			{
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				{
					method.invoke(mod, event);
				}
			}
		}
		jv player = new jv("Player", new abw());
		player.v = 64;
		new MinecraftServer().af().players.add(player);
		atv.w().h = player;
	}

	/** Runs one command line; one that can't be read prints why. */
	public static void run(String line) throws Exception
	{
		String[] words = line.trim().split(" +");
		jv player = atv.w().h;
		abw world = player.f_();
		try
		{
			switch (words[0])
			{
				case "":
					break;
				case "give":
					putInFirstEmpty(player.bn.a, new ye(number(words, 1), number(words, 2), optional(words, 3)));
					break;
				case "set":
					world.f(number(words, 1), number(words, 2), number(words, 3), number(words, 4), optional(words, 5), 3);
					break;
				case "chest":
				{
					int x = number(words, 1), y = number(words, 2), z = number(words, 3);
					if (!(world.r(x, y, z) instanceof asm))
					{
						world.f(x, y, z, 54, 0, 3);
						world.a(x, y, z, new asm());
					}
					putInFirstEmpty(((asm) world.r(x, y, z)).items, new ye(number(words, 4), number(words, 5), optional(words, 6)));
					break;
				}
				case "sneak":
					player.sneaking = choice(words, "on", "off");
					break;
				case "mode":
					player.c.creative = choice(words, "creative", "survival");
					break;
				case "move":
					player.u = Double.parseDouble(words[1]);
					player.v = Double.parseDouble(words[2]);
					player.w = Double.parseDouble(words[3]);
					break;
				case "use":
				{
					int x = number(words, 1), y = number(words, 2), z = number(words, 3);
					ye held = player.bn.a[0];
					if (held != null && yc.g[held.d] != null)
					{
						yc.g[held.d].a(held, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F);
					}
					break;
				}
				case "key":
					for (KeyBindingRegistry.KeyHandler handler : KeyBindingRegistry.handlers)
					{
						for (ats key : handler.keyBindings)
						{
							if (key.name.equals(words[1]))
							{
								handler.keyDown(handler.ticks(), key, false, false);
								handler.keyDown(handler.ticks(), key, true, false);
								handler.keyUp(handler.ticks(), key, true);
							}
						}
					}
					break;
				case "render":
					MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
					break;
				case "show":
				{
					int x = number(words, 1), y = number(words, 2), z = number(words, 3);
					System.out.println("block " + world.a(x, y, z) + " meta " + world.h(x, y, z));
					if (world.r(x, y, z) instanceof asm)
					{
						print(((asm) world.r(x, y, z)).items);
					}
					break;
				}
				case "inv":
					print(player.bn.a);
					break;
				case "craft":
					int[] grid = new int[9];
					for (int i = 0; i < 9; i++)
					{
						grid[i] = number(words, i + 1);
					}
					ye result = aaf.a().craft(grid);
					System.out.println(result == null ? "No recipe matches." : "Makes " + describe(result));
					break;
				default:
					System.out.println("Unknown command: " + words[0]);
			}
		}
		catch (NumberFormatException | ArrayIndexOutOfBoundsException e)
		{
			System.out.println("Cannot read \"" + line + "\": " + e.getMessage());
		}
	}

	private static int number(String[] words, int index)
	{
		return Integer.parseInt(words[index]);
	}

	private static int optional(String[] words, int index)
	{
		return words.length > index ? number(words, index) : 0;
	}

	private static boolean choice(String[] words, String yes, String no)
	{
		if (!words[1].equals(yes) && !words[1].equals(no))
		{
			throw new NumberFormatException("expected " + yes + " or " + no);
		}
		return words[1].equals(yes);
	}

	private static void putInFirstEmpty(ye[] slots, ye stack)
	{
		for (int i = 0; i < slots.length; i++)
		{
			if (slots[i] == null)
			{
				slots[i] = stack;
				return;
			}
		}
		System.out.println("No empty slot.");
	}

	private static void print(ye[] slots)
	{
		for (int i = 0; i < slots.length; i++)
		{
			if (slots[i] != null)
			{
				System.out.println("slot " + i + ": " + describe(slots[i]));
			}
		}
	}

	private static String describe(ye stack)
	{
		String name = LanguageRegistry.names.get(yc.g[stack.d]);
		return "id " + stack.d + " count " + stack.b + " meta " + stack.k() + (name == null ? "" : " (" + name + ")");
	}
}
