/*
 * Source an image was served from: network, disc cache or memory cache.
 */
package image;

public enum LoadedFrom {
    NETWORK,
    DISC_CACHE,
    MEMORY_CACHE
}
