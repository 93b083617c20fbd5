/*
 * Wraps a Gson type adapter so that writing can switch to the adapter for the value's runtime
 * class instead of the declared type, while reading always goes straight to the wrapped delegate.
 * write asks getRuntimeTypeIfMoreSpecific whether the value's class should replace the declared
 * type. If it does, write fetches that class's adapter from Gson, but keeps the delegate when the
 * runtime adapter is reflective and the delegate is not.
 */
package com.lanvalix.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeWrapperAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeWrapperAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.gson = context;
        this.delegate = delegate;
        this.declaredType = type;
    }

    private Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        // For a non-null value, a declared Class or type variable is replaced by value.getClass(),
        // e.g. declared Number with an Integer value gives Integer.class; a parameterized type
        // such as List<String> is kept, and so is any type when the value is null.
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            type = value.getClass();
        }

        return (Type) type;
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        return this.delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = this.getRuntimeTypeIfMoreSpecific(this.declaredType, value);
        // Identity comparison works because a Class object is unique per class, so declared String
        // with a String value keeps the delegate and skips the Gson lookup.
        if (runtimeType != this.declaredType) {
            TypeAdapter runtimeTypeAdapter = this.gson.getAdapter(TypeToken.get(runtimeType));
            chosen = runtimeTypeAdapter;
            // a non-reflective delegate wins over the reflective adapter of the runtime type
            if (runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                TypeAdapter<T> delegateAdapter = this.delegate;
                if (!(delegateAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    chosen = delegateAdapter;
                }
            }
        }

        // A null value always reaches here with the delegate, since the declared type comes back
        // unchanged for null.
        chosen.write(writer, value);
    }
}
