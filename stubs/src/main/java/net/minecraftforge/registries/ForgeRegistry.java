// Stand-in for Forge 47 (Minecraft 1.20.1), which no registry here serves.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	/** Every registry, in the order the game fills them. */
	public static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	private final ResourceLocation defaultKey;

	ForgeRegistry(String name, String defaultKey) {
		REGISTRIES.put(new ResourceLocation(name), this);
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	static ForgeRegistry<?> of(ResourceLocation name) {
		ForgeRegistry<?> registry = REGISTRIES.get(name);
		return registry != null ? registry : new ForgeRegistry<>(name.toString(), null);
	}

	/** The default entry (air, empty) where the key is unknown, as in the game's defaulted registries. */
	public V getValue(ResourceLocation key) {
		V value = entries.get(key);
		return value != null || defaultKey == null ? value : entries.get(defaultKey);
	}

	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	void register(String key, V value) {
		ResourceLocation id = new ResourceLocation(key);
		if (entries.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id);
		keys.put(value, id);
	}
}
