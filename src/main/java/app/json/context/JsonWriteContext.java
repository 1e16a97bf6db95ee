/*
 * Tracks the nesting of arrays and objects while JSON is written, and tells the writer which
 * separator each token needs. The writer calls writeFieldName before each object key and
 * writeValue before each value; both return a status code and advance the state held in _index and
 * hasCurrentName. startArray and startObject step down into one reused child per level, and ascend
 * returns the parent. When a DupDetector is attached, a repeated field name throws.
 */
package app.json.context;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.json.DupDetector;

/**
 * Context implementation used during generation of JSON content.
 */
public class JsonWriteContext extends JsonStreamContext
{
    public final JsonWriteContext parent;
    public DupDetector dupDetector;

    public JsonWriteContext child;

    public String currentName;

    /**
     * True between a field name and its value; writeValue clears it.
     */
    public boolean hasCurrentName;

    public Object currentValue;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public JsonWriteContext(int type, JsonWriteContext parent, DupDetector dups)
    {
        this._type = type;
        this.parent = parent;
        this.dupDetector = dups;
        // -1 means nothing has been written yet, so the first entry gets no comma.
        _index = -1;
    }

    /**
     * Constructor that also sets the current value of the new context.
     */
    public JsonWriteContext(int type, JsonWriteContext parent, DupDetector dups,
                               Object currValue)
    {
        this._type = type;
        this.parent = parent;
        this.dupDetector = dups;
        _index = -1;
        currentValue = currValue;
    }

    /**
     * Factory method for constructing a "root context" (type 0).
     */
    public static JsonWriteContext createRootContext(DupDetector dups) {
        // The root has no parent and type 0.
        return new JsonWriteContext(0, null, dups);
    }

    @Override
    public final String getCurrentName() {
        return currentName;
    }

    @Override
    public Object getCurrentValue() {
        return currentValue;
    }

    @Override
    public void setCurrentValue(Object value) {
        currentValue = value;
    }


    /*
    /**********************************************************
    /* Factory methods
    /**********************************************************
     */

    public JsonWriteContext ascend() {
        // Clears the value before returning the parent; for the root the result is null.
        currentValue = null;
        return parent;
    }

    // type 1: array
    public JsonWriteContext startArray()
    {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(1, this,
                    (dupDetector == null) ? null : dupDetector.child());
            return ctxt;
        }
        // Reuse resets the index, name, value and duplicate state, so nothing from an earlier
        // sibling container carries over.
        return ctxt.reset(1);
    }

    public JsonWriteContext startArray(Object currValue)
    {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(1, this,
                    (dupDetector == null) ? null : dupDetector.child(),
                    currValue);
            return ctxt;
        }
        return ctxt.reset(1, currValue);
    }

    // type 2: object
    public JsonWriteContext startObject()
    {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(2, this,
                    (dupDetector == null) ? null : dupDetector.child());
            return ctxt;
        }
        return ctxt.reset(2);
    }

    public JsonWriteContext startObject(Object currValue)
    {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(2, this,
                    (dupDetector == null) ? null : dupDetector.child(),
                    currValue);
            return ctxt;
        }
        return ctxt.reset(2, currValue);
    }

    /*
    /**********************************************************
    /* Shared API
    /**********************************************************
     */

    public DupDetector getDupDetector() { return dupDetector; }

    @Override public final JsonWriteContext getParent() { return parent; }

    public JsonWriteContext reset(int type) {
        _type = type;
        _index = -1;
        currentName = null;
        hasCurrentName = false;
        currentValue = null;
        if (dupDetector != null) {
            dupDetector.reset();
        }
        return this;
    }

    public JsonWriteContext reset(int type, Object currValue)
    {
        _type = type;
        _index = -1;
        currentName = null;
        hasCurrentName = false;
        currentValue = currValue;
        if (dupDetector != null) {
            dupDetector.reset();
        }
        return this;
    }

    public JsonWriteContext withDupDetector(DupDetector dups) {
        dupDetector = dups;
        return this;
    }

    // Status codes: 0 ok as is, 1 ok after comma, 4 expect value
    public int writeFieldName(String name) {
        // Returns 4 outside an object, or when a name is already waiting for its value, so two
        // names in a row are refused.
        if (_type != 2 || hasCurrentName) {
            return 4;
        }
        hasCurrentName = true;
        this.currentName = name;
        if (dupDetector != null) {
            checkDuplicate(dupDetector, name);
        }
        // _index only moves in writeValue. For {"a":1,"b":2}, name a sees -1 and gets 0; value 1
        // then raises _index to 0, so name b gets 1.
        return (_index < 0) ? 0 : 1;
    }

    public int writeValue()
    {
        // Object: 5 expect name, 2 ok after colon
        if (_type == 2) {
            // A value inside an object needs a name before it; writing the value uses up the name
            // and counts the entry.
            if (!hasCurrentName) {
                return 5;
            }
            hasCurrentName = false;
            ++_index;
            return 2;
        }

        // Array: 0 ok as is, 1 ok after comma
        if (_type == 1) {
            // Post-increment: the first element sees -1 and gets 0, and each later element gets 1.
            int ix = _index++;
            return (ix < 0) ? 0 : 1;
        }

        // Root context: no commas, but need space (3)
        ++_index;
        return (_index == 0)
                ? 0 : 3;
    }

    private final void checkDuplicate(DupDetector dups, String name)
    {
        // The exception thrown here is caught below and rethrown through sneakyThrow, so the
        // checked JsonGenerationException reaches callers without a throws clause.
        try {
            if (dups.isDup(name)) {
                Object src = dups.getSource();
                throw new JsonGenerationException("Duplicate field '"+name+"'",
                        ((src instanceof JsonGenerator) ? ((JsonGenerator) src) : null));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
