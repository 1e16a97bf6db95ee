/*
 * Tracks where a JSON reader is in the nesting of arrays and objects. Each context holds its
 * parent, its kind (0 root, 1 array, 2 object), its start line and column, an entry index and the
 * current field name. startArray and startObject step down into a reused child, and ascend returns
 * the parent. When a DupDetector is attached, each field name set is checked and a repeated name
 * throws.
 */
package app.json.context;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.json.DupDetector;

public final class JsonReadContext extends JsonStreamContext {
    /**
     * Null for a root built by createRootContext; children get the context that created them.
     */
    public final JsonReadContext _parent;

    public DupDetector _dups;

    /**
     * Cached child that startArray and startObject reuse, so at most one child object exists per
     * level.
     */
    public JsonReadContext _child;

    /**
     * Line and column within the input source where the current
     * innermost context (array or object) was started.
     */
    public int _startLine, _startColumn;

    public String _currentName;

    public Object _currentValue;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public JsonReadContext(JsonReadContext parent, DupDetector dups,
                              int type, int lineNr, int colNr)
    {
        _parent = parent;
        _dups = dups;
        this._type = type;
        this._startLine = lineNr;
        this._startColumn = colNr;
        // -1 means no entry has been seen yet; the first hasNextEntry call moves it to 0.
        _index = -1;
    }

    /**
     * Factory method for constructing a "root context" (type 0).
     */
    public static JsonReadContext createRootContext(DupDetector dups) {
        return new JsonReadContext(null, dups, 0, 1, 0);
    }

    @Override
    public String getCurrentName() {
        return _currentName;
    }

    @Override
    public Object getCurrentValue() {
        return _currentValue;
    }

    @Override
    public void setCurrentValue(Object value) {
        _currentValue = value;
    }

    public final void checkDuplicate(DupDetector dups, String currentName)
    {
        try {
            // The exception thrown here is caught by the catch below and rethrown unchanged
            // through sneakyThrow, so callers get a checked JsonParseException without a throws
            // clause.
            if (dups.isDup(currentName)) {
                Object src = dups.getSource();
                throw new JsonParseException((src instanceof JsonParser) ? ((JsonParser) src) : null,
                        "Duplicate field '" + currentName + "'");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
    /**********************************************************
    /* Factory methods
    /**********************************************************
     */

    public JsonReadContext ascend() {
        // Clears this context's value before handing back the parent, so a reused context does not
        // expose a stale value.
        _currentValue = null;
        return _parent;
    }

    // type 1: array
    public JsonReadContext startArray(int lineNr, int colNr)
    {
        JsonReadContext ctxt = _child;
        // The child inherits a duplicate detector only when this context has one.
        if (ctxt == null) {
            _child = ctxt = new JsonReadContext(this,
                    _dups == null ? null : _dups.child(), 1, lineNr, colNr);
        } else {
            // Reuse wipes the old child's name, value, index and duplicate state.
            ctxt.reset(1, lineNr, colNr);
        }
        return ctxt;
    }

    // type 2: object
    public JsonReadContext startObject(int lineNr, int colNr)
    {
        JsonReadContext ctxt = _child;
        if (ctxt == null) {
            _child = ctxt = new JsonReadContext(this,
                    _dups == null ? null : _dups.child(), 2, lineNr, colNr);
            return ctxt;
        }
        ctxt.reset(2, lineNr, colNr);
        return ctxt;
    }

    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    public boolean hasNextEntry() {
        // Pre-increments, so in an array the first call reaches index 0 and returns false (no
        // separator), and the second reaches 1 and returns true; a root context always returns
        // false.
        return ++_index > 0 && _type != 0;
    }

    public DupDetector getDupDetector() { return _dups; }

    @Override public JsonReadContext getParent() { return _parent; }

    public JsonLocation getStartLocation(Object srcRef) {
        return new JsonLocation(srcRef, -1L, _startLine, _startColumn);
    }

    public void reset(int type, int lineNr, int colNr) {
        _type = type;
        _index = -1;
        _startLine = lineNr;
        _startColumn = colNr;
        _currentName = null;
        _currentValue = null;
        if (_dups != null) { _dups.reset(); }
    }

    public void setCurrentName(String name)
    {
        _currentName = name;
        if (_dups != null) {
            // The name is stored before the check, so it stays current even when the check throws.
            checkDuplicate(_dups, name);
        }
    }

    public JsonReadContext withDupDetector(DupDetector dups) {
        _dups = dups;
        return this;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
