// Stand-in for Expo's module core, which no registry serves for the JVM: only what the records use.
package expo.modules.kotlin.records

/** Marks a class whose fields Expo's runtime sends to JavaScript. */
interface Record

/** Marks a property of a Record that is sent. */
annotation class Field
