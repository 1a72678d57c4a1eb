/*
 * Sets up a Room database with two tables, Usuario and ResultadoNivel, and hands out one DAO
 * object of each kind. Room calls the delegate built in createOpenDelegate when it opens the file.
 * On a new file the delegate creates both tables and writes the identity row. On every open it
 * starts invalidation tracking. Before use it compares the live columns with the expected ones and
 * rejects any mismatch. The invalidation tracker and clearAllTables name the same two tables. No
 * type converters, auto-migration specs or auto-migrations are declared, so every set or list
 * returned for them is empty.
 */
package elravan.sociales;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO. It is volatile so that a thread reading it outside the lock in usuarioDao sees a
   * fully set reference.
   */
  private volatile UsuarioDao _usuarioDao;

  private volatile ResultadoNivelDao _resultadoNivelDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1 and two identity hashes. The first hash is the same string that
    // createAllTables stores in room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "234ed74be761e2fa21613abdd9b78466", "7969c2f91bdae407578f2b1d2fc21a7a") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Both tables use AUTOINCREMENT ids and mark every column NOT NULL. onValidateSchema
        // expects exactly these columns, so any change here needs a matching change there or
        // validation fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Usuario` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nombre` TEXT NOT NULL, `nivelMaximo` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ResultadoNivel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usuarioId` INTEGER NOT NULL, `nivel` INTEGER NOT NULL, `aciertos` INTEGER NOT NULL, `fallos` INTEGER NOT NULL, `superado` INTEGER NOT NULL, `fecha` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running this again replaces the
        // stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '234ed74be761e2fa21613abdd9b78466')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped here; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Usuario`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ResultadoNivel`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open, not just on creation, so that changes to the watched tables are
        // reported from the first query.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Full-text-search sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives the name, type, not-null flag, primary-key position (1 for id, 0 for
        // every other column) and no default value. TableInfo.read then loads the live table so
        // the two can be compared.
        final Map<String, TableInfo.Column> _columnsUsuario = new HashMap<String, TableInfo.Column>(3);
        _columnsUsuario.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("nivelMaximo", new TableInfo.Column("nivelMaximo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUsuario = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUsuario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsuario = new TableInfo("Usuario", _columnsUsuario, _foreignKeysUsuario, _indicesUsuario);
        final TableInfo _existingUsuario = TableInfo.read(connection, "Usuario");
        // Any difference in columns, foreign keys or indices fails validation, with a message
        // showing the expected and found tables. Usuario is checked first, so a mismatch there
        // returns before ResultadoNivel is read.
        if (!_infoUsuario.equals(_existingUsuario)) {
          return new RoomOpenDelegate.ValidationResult(false, "Usuario(elravan.sociales.Usuario).\n"
                  + " Expected:\n" + _infoUsuario + "\n"
                  + " Found:\n" + _existingUsuario);
        }
        // ResultadoNivel is checked the same way with seven columns. superado is declared INTEGER
        // because the DAO stores the boolean as 0 or 1.
        final Map<String, TableInfo.Column> _columnsResultadoNivel = new HashMap<String, TableInfo.Column>(7);
        _columnsResultadoNivel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoNivel.put("usuarioId", new TableInfo.Column("usuarioId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoNivel.put("nivel", new TableInfo.Column("nivel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoNivel.put("aciertos", new TableInfo.Column("aciertos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoNivel.put("fallos", new TableInfo.Column("fallos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoNivel.put("superado", new TableInfo.Column("superado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoNivel.put("fecha", new TableInfo.Column("fecha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysResultadoNivel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesResultadoNivel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultadoNivel = new TableInfo("ResultadoNivel", _columnsResultadoNivel, _foreignKeysResultadoNivel, _indicesResultadoNivel);
        final TableInfo _existingResultadoNivel = TableInfo.read(connection, "ResultadoNivel");
        if (!_infoResultadoNivel.equals(_existingResultadoNivel)) {
          return new RoomOpenDelegate.ValidationResult(false, "ResultadoNivel(elravan.sociales.ResultadoNivel).\n"
                  + " Expected:\n" + _infoResultadoNivel + "\n"
                  + " Found:\n" + _existingResultadoNivel);
        }
        // Reached only when both tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views depend on these tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These watched names must match the CREATE TABLE statements above, or writes to a table go
    // unreported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Usuario", "ResultadoNivel");
  }

  @Override
  public void clearAllTables() {
    // Empties the same two tables the tracker watches.
    super.performClear(false, "Usuario", "ResultadoNivel");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO adds its own converter list. Both lists come from getRequiredConverters, which
    // returns an empty list.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UsuarioDao.class, UsuarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultadoNivelDao.class, ResultadoNivelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, since the database has only schema version 1.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UsuarioDao usuarioDao() {
    // Double-checked locking: the fast path returns the cached DAO without taking the lock. The
    // second null check inside the lock makes sure that two threads racing past the first check
    // still create only one instance.
    if (_usuarioDao != null) {
      return _usuarioDao;
    } else {
      synchronized(this) {
        if(_usuarioDao == null) {
          _usuarioDao = new UsuarioDao_Impl(this);
        }
        return _usuarioDao;
      }
    }
  }

  @Override
  public ResultadoNivelDao resultadoNivelDao() {
    // Same pattern as usuarioDao, and it locks on the same database object.
    if (_resultadoNivelDao != null) {
      return _resultadoNivelDao;
    } else {
      synchronized(this) {
        if(_resultadoNivelDao == null) {
          _resultadoNivelDao = new ResultadoNivelDao_Impl(this);
        }
        return _resultadoNivelDao;
      }
    }
  }
}
