/*
 * Converts a list of any element type to JSON text and back for greenDAO, so a single TEXT column
 * can hold a whole list. Each DAO that uses it creates one instance per list property, passing the
 * element class.
 */
package com.valsavia.specialword.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Keeps a list that arrives inside a JSON row (a tab's sentences or phrases, a group's words) in
 * one TEXT column of that row, as JSON.
 */
public class JsonListConverter<T> implements PropertyConverter<List<T>, String> {
    /**
     * Gson instances are thread-safe, so one is shared by every converter.
     */
    private static final Gson GSON = new Gson();
    private final Type listType;

    public JsonListConverter(Class<T> elementType) {
        // Builds the runtime type List<elementType>, because T is erased and Gson would otherwise
        // produce generic maps instead of element objects.
        listType = TypeToken.getParameterized(List.class, elementType).getType();
    }

    @Override
    public List<T> convertToEntityProperty(String databaseValue) {
        // null passes through in both directions, so a NULL column and a null list correspond.
        return databaseValue == null ? null : GSON.<List<T>>fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<T> entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty, listType);
    }
}
