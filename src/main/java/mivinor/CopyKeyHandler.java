/*
 * Client key handler for the copy binding. A key-down at tick end, while atv.w().n is null, calls
 * MiviNor.copyKeyPressed. Key-up does nothing.
 */
package mivinor;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import unnamed.ats;
import unnamed.atv;

class CopyKeyHandler extends KeyBindingRegistry.KeyHandler
{

	/**
	 * ticks() returns this set, so only client ticks are requested.
	 */
	private EnumSet tickTypes = EnumSet.of(TickType.CLIENT);
	
	public CopyKeyHandler(ats[] keyBindings, boolean[] repeatings) 
	{
		super(keyBindings, repeatings);
	}

	@Override
	public String getLabel() 
	{
		return "Copy";
	}

	@Override
	public void keyDown(EnumSet<TickType> types, ats kb,	boolean tickEnd, boolean isRepeat) 
	{
		if (atv.w().n == null && tickEnd)
		{
			MiviNor.copyKeyPressed();
		}
		
	}

	@Override
	public void keyUp(EnumSet<TickType> types, ats kb, boolean tickEnd) 
	{
	}

	@Override
	public EnumSet<TickType> ticks() 
	{
		return tickTypes;
	}
}
