// Host stand-in: a mod's config file, kept as a properties file of category.key=value lines.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		if (file.exists())
		{
			try (Reader in = new FileReader(file))
			{
				values.load(in);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file))
		{
			values.store(out, null);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/** The value in the file, or the default, which is kept for the next save. */
	public Property get(String category, String key, String defaultValue)
	{
		values.putIfAbsent(category + "." + key, defaultValue);
		return new Property(values.getProperty(category + "." + key));
	}

	public Property getItem(String key, int defaultId)
	{
		return get("item", key, Integer.toString(defaultId));
	}
}
