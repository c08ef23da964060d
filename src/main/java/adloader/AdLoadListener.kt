package adloader

/** Marks an object that takes part in ad loading (no members are called through it). */
interface AdLoadListener
