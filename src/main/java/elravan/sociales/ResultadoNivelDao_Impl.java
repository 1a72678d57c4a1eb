/*
 * Stores and reads per-user level results through the shared Room database. The constructor builds
 * one insert adapter that turns a ResultadoNivel into the seven bound parameters of an INSERT.
 * insertar runs that adapter as a writable, transactional suspending call. getResultados runs a
 * read-only query for one user, newest fecha first, and maps each row back into a ResultadoNivel.
 * Both methods take a Continuation and return Object, which is how Kotlin suspend functions appear
 * to Java callers.
 */
package elravan.sociales;

import androidx.annotation.NonNull;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultadoNivelDao_Impl implements ResultadoNivelDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ResultadoNivel> __insertAdapterOfResultadoNivel;

  public ResultadoNivelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfResultadoNivel = new EntityInsertAdapter<ResultadoNivel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // result with id 5 is inserted as 5 instead, and if that id is taken, OR ABORT makes the
        // insert fail.
        return "INSERT OR ABORT INTO `ResultadoNivel` (`id`,`usuarioId`,`nivel`,`aciertos`,`fallos`,`superado`,`fecha`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ResultadoNivel entity) {
        // Parameter indices 1 to 7 follow the column order in the query above.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUsuarioId());
        statement.bindLong(3, entity.getNivel());
        statement.bindLong(4, entity.getAciertos());
        statement.bindLong(5, entity.getFallos());
        // The boolean is stored as 1 for true and 0 for false.
        final int _tmp = entity.getSuperado() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getFecha());
      }
    };
  }

  @Override
  public Object insertar(final ResultadoNivel resultado, final Continuation<? super Unit> $completion) {
    // The arguments false and true request a writable connection inside a transaction. The block
    // returns Unit because insertar yields no value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfResultadoNivel.insert(_connection, resultado);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getResultados(final int usuarioId,
      final Continuation<? super List<ResultadoNivel>> $completion) {
    // Sorted by fecha descending so the most recent result comes first. Rows with equal fecha have
    // no defined order.
    final String _sql = "SELECT * FROM ResultadoNivel WHERE usuarioId = ? ORDER BY fecha DESC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, usuarioId);
        // Column positions are looked up by name once, before the loop, and the lookup throws if a
        // column is missing.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUsuarioId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioId");
        final int _columnIndexOfNivel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nivel");
        final int _columnIndexOfAciertos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aciertos");
        final int _columnIndexOfFallos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fallos");
        final int _columnIndexOfSuperado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "superado");
        final int _columnIndexOfFecha = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fecha");
        final List<ResultadoNivel> _result = new ArrayList<ResultadoNivel>();
        while (_stmt.step()) {
          final ResultadoNivel _item;
          final int _tmpId;
          // Values are read as long and narrowed to int, so a stored value outside the int range
          // would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpUsuarioId;
          _tmpUsuarioId = (int) (_stmt.getLong(_columnIndexOfUsuarioId));
          final int _tmpNivel;
          _tmpNivel = (int) (_stmt.getLong(_columnIndexOfNivel));
          final int _tmpAciertos;
          _tmpAciertos = (int) (_stmt.getLong(_columnIndexOfAciertos));
          final int _tmpFallos;
          _tmpFallos = (int) (_stmt.getLong(_columnIndexOfFallos));
          final boolean _tmpSuperado;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSuperado));
          // Any nonzero value reads as true: 1 gives true and 0 gives false.
          _tmpSuperado = _tmp != 0;
          final long _tmpFecha;
          // fecha is kept as a long with no narrowing.
          _tmpFecha = _stmt.getLong(_columnIndexOfFecha);
          _item = new ResultadoNivel(_tmpId,_tmpUsuarioId,_tmpNivel,_tmpAciertos,_tmpFallos,_tmpSuperado,_tmpFecha);
          _result.add(_item);
        }
        // Returns an empty list when the user has no rows.
        return _result;
      } finally {
        // The statement is closed in finally, even if binding or reading throws.
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every field maps directly to an INTEGER column.
    return Collections.emptyList();
  }
}
