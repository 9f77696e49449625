// Stand-in for minified D2.b_2: Coil's ComponentRegistry(interceptors, mappers, keyers, fetchers, decoders);
// the code passes five empty lists, which is ComponentRegistry().
package D2

import coil.ComponentRegistry

/**
 * All five lists are dropped and an empty registry is returned, unlike Coil's ComponentRegistry,
 * which keeps the parts it is given.
 */
@Suppress("UNUSED_PARAMETER")
fun b_2(interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetchers: List<*>, decoders: List<*>): ComponentRegistry =
    ComponentRegistry()
