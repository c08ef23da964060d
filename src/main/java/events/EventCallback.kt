package events

/** Marks an object that receives app events (no members are called through it). */
interface EventCallback
