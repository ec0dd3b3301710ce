// Stand-in for Realm's io.realm.RealmObjectSchema: the fields of one stored class, edited by migrations.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the field attributes, only PRIMARY_KEY is acted on here. INDEXED and REQUIRED are accepted
 * and ignored, while Realm adds a search index or makes the field non-nullable.
 */
public class RealmObjectSchema {
    private final String className;
    /** Field name to its type: a Java class, or the schema of the linked class. */
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        fields.put(fieldName, fieldType);
        List<FieldAttribute> list = Arrays.asList(attributes);
        if (list.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fields.put(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fields.put(fieldName, Arrays.asList(objectSchema));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        if (primaryKey != null) {
            throw new IllegalStateException("Field '" + primaryKey + "' has been already defined as primary key.");
        }
        primaryKey = fieldName;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    private void checkNew(String fieldName) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }
}
