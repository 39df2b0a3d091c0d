// Stand-in for the game.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    public static ResourceLocation m_135820_(String id) {
        int colon = id.indexOf(':');
        // Leading colon gives empty namespace; game gives minecraft.
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon), path = id.substring(colon + 1);
        return namespace.matches("[a-z0-9_.-]*") && path.matches("[a-z0-9_./-]*") ? new ResourceLocation(namespace, path) : null;
    }

    public String toString() { return namespace + ":" + path; }
}
