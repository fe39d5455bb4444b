// Stand-in for Expo's module core, which no registry serves for the JVM: only what the records use.
package expo.modules.kotlin.types

/** Marks a Record whose introspection data is generated at compile time. */
annotation class OptimizedRecord
