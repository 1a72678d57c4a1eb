/*
 * Runs the UsuarioDao queries over Room's SQLite connection. Each method prepares its SQL, binds
 * the parameters, maps rows through readUsuario and closes the statement in a finally block. Reads
 * pass the read-only flag to performSuspending and no transaction; writes pass the opposite flags,
 * so they run inside a write transaction. The insert and update adapters are built once in the
 * constructor and reused by every call.
 */
package elravan.sociales;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for Usuario. Each call runs through performSuspending and completes through the given
 * continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsuarioDao_Impl implements UsuarioDao {
  // The database whose connections every query and write in this class uses.
  private final RoomDatabase __db;

  // Built once here; insertAndReturnId binds the entity and returns the new row id as a long.
  private final EntityInsertAdapter<Usuario> __insertAdapterOfUsuario;

  private final EntityDeleteOrUpdateAdapter<Usuario> __updateAdapterOfUsuario;

  public UsuarioDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUsuario = new EntityInsertAdapter<Usuario>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR ABORT INTO `Usuario` (`id`,`nombre`,`nivelMaximo`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Usuario entity) {
        // Parameters are bound in the same order as the column list: id, nombre, nivelMaximo.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getNombre());
        statement.bindLong(3, entity.getNivelMaximo());
      }
    };
    this.__updateAdapterOfUsuario = new EntityDeleteOrUpdateAdapter<Usuario>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by its primary key; every column is written from the entity.
        return "UPDATE OR ABORT `Usuario` SET `id` = ?,`nombre` = ?,`nivelMaximo` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Usuario entity) {
        // Parameters 1 to 3 set the columns and parameter 4 is the WHERE key, so the id is bound
        // twice. An entity whose id matches no row updates nothing.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getNombre());
        statement.bindLong(3, entity.getNivelMaximo());
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public Object getTodos(final Continuation<? super List<Usuario>> $completion) {
    // Sorting by nombre makes callers list users alphabetically whatever the insert order. An
    // empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM Usuario ORDER BY nombre";
    // True, false: read-only access with no transaction, the same for all four queries.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Usuario> _result = new ArrayList<Usuario>();
        // step() returns false once the last row has been read, so the loop adds each row exactly
        // once.
        while (_stmt.step()) {
          _result.add(readUsuario(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getById(final int id, final Continuation<? super Usuario> $completion) {
    final String _sql = "SELECT * FROM Usuario WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        // No matching row gives null.
        return _stmt.step() ? readUsuario(_stmt) : null;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getByNombre(final String nombre, final Continuation<? super Usuario> $completion) {
    // LIMIT 1 makes the first matching row the result even if several rows share the name. No
    // match gives null, as in getById.
    final String _sql = "SELECT * FROM Usuario WHERE nombre = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, nombre);
        return _stmt.step() ? readUsuario(_stmt) : null;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object existeNombre(final String nombre, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Usuario WHERE nombre = ?)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, nombre);
        // EXISTS always yields one row holding 1 or 0.
        return _stmt.step() && _stmt.getLong(0) != 0;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertar(final Usuario usuario, final Continuation<? super Long> $completion) {
    // False, true: writable access inside a transaction. The returned id is the AUTOINCREMENT
    // value, so consecutive inserts get consecutive ids.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfUsuario.insertAndReturnId(_connection, usuario);
    }, $completion);
  }

  @Override
  public Object actualizar(final Usuario usuario, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The count of changed rows is discarded, and Unit is returned to satisfy the Kotlin
      // signature.
      __updateAdapterOfUsuario.handle(_connection, usuario);
      return Unit.INSTANCE;
    }, $completion);
  }

  /** Reads the current row; columns are found by name, so their order does not matter. */
  private static Usuario readUsuario(@NonNull final SQLiteStatement _stmt) {
    // SQLite integers come back as long and are narrowed to the entity's int fields.
    final int _tmpId = (int) (_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")));
    final String _tmpNombre = _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre"));
    final int _tmpNivelMaximo = (int) (_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nivelMaximo")));
    return new Usuario(_tmpId, _tmpNombre, _tmpNivelMaximo);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column is a plain integer or text.
    return Collections.emptyList();
  }
}
