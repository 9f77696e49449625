// Stands for an unidentified holder of items whose immutable copy TaggedHolder kind 3 keeps.
package app.model

class ItemGroup(val items: Collection<*>)
