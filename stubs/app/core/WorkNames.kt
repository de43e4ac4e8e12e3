// A stand-in for the insert adapter that Room generates for a DAO of the work database (kind picks
// the entity).
package app.core

import androidx.room.RoomDatabase

class EntityAdapter(val database: RoomDatabase, val kind: Int)
