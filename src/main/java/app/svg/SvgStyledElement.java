/*
 * Base for SVG elements that carry an id, a transform and conditional-processing sets: required
 * extensions, features, formats and system languages. The getters and setters only store and
 * return these fields, with no copying or validation, so each element shares whatever objects its
 * setters receive.
 */
package app.svg;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class SvgStyledElement extends SvgElement implements SvgConditional, Transformable {
    /**
     * All four condition sets start as null and stay null until their setter runs, so the getters
     * can return null as well as an empty set.
     */
    public Set<String> requiredExtensions = null;
    public Set<String> requiredFeatures = null;
    public Set<String> requiredFormats = null;
    public Set<String> systemLanguages = null;
    /**
     * Also null until setElementId is called.
     */
    public String elementId = null;
    public Matrix transform;

    public SvgStyledElement() {
    }

    @Override
    public final String getElementId() {
        return this.elementId;
    }

    @Override
    public final Set<String> getRequiredExtensions() {
        return this.requiredExtensions;
    }

    @Override
    public final Set<String> getRequiredFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public final Set<String> getRequiredFormats() {
        return this.requiredFormats;
    }

    @Override
    public final Set<String> getSystemLanguages() {
        return this.systemLanguages;
    }

    @Override
    public final void setElementId(String str) {
        this.elementId = str;
    }

    @Override
    public final void setRequiredExtensions(HashSet<String> set) {
        // Keeps the caller's set itself, so later changes to that set are visible through the
        // getter.
        this.requiredExtensions = set;
    }

    @Override
    public final void setRequiredFeatures(HashSet<String> set) {
        this.requiredFeatures = set;
    }

    @Override
    public final void setRequiredFormats(HashSet<String> set) {
        this.requiredFormats = set;
    }

    @Override
    public final void setSystemLanguages(HashSet<String> set) {
        this.systemLanguages = set;
    }

    @Override
    public final void setTransform(Matrix matrix) {
        // Keeps the caller's matrix by reference; transform is null until this runs.
        this.transform = matrix;
    }
}
