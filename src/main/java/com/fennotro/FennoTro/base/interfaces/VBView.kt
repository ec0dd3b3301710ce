/*
 * Creates a view binding by reflection for whatever implements this interface.
 * createBindingInstance picks an inflate variant depending on whether the implementer is an
 * Activity, a Fragment or something else. Each variant finds the binding class through getType and
 * calls that class's static inflate method. The vb helper only reads vb, so vb must already hold a
 * binding when it runs.
 */
package com.FennoTro.FennoTro.base.interfaces

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface VBView<VB : ViewBinding> {
    var vb: VB

    /**
     * Runs block with the current binding as receiver, so views can be reached directly, as in vb
     * { title.text = name }.
     */
    fun vb(block: VB.() -> Unit) {
        vb.run(block)
    }

    /**
     * Activity is tested before Fragment, and anything that is neither falls to the adapter
     * variant with the given container.
     */
    fun createBindingInstance(inflater: LayoutInflater, container: ViewGroup? = null): VB =
        if (this is Activity) {
            createBindingInstanceForActivity(inflater = inflater)
        } else if (this is Fragment) {
            createBindingInstanceForFragment(inflater = inflater, container = container)
        } else {
            createBindingInstanceForAdapter(inflater = inflater, container = container)
        }

    /**
     * The receiver is null because inflate is static on the binding class; false keeps the new
     * root detached from container.
     */
    @Suppress("UNCHECKED_CAST")
    fun createBindingInstanceForAdapter(inflater: LayoutInflater, container: ViewGroup?): VB =
        (getType() as Class<VB>).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, inflater, container, false) as VB

    /**
     * Activities use the one-argument inflate, which takes no parent, so no container is involved.
     */
    @Suppress("UNCHECKED_CAST")
    fun createBindingInstanceForActivity(
        inflater: LayoutInflater
    ): VB = (getType() as Class<VB>).getMethod(
        "inflate",
        LayoutInflater::class.java
    ).invoke(null, inflater) as VB

    @Suppress("UNCHECKED_CAST")
    fun createBindingInstanceForFragment(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB = (getType() as Class<VB>).getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, inflater, container, false) as VB

    /**
     * Returns the first type argument of the direct superclass that is a Class assignable to
     * clazz. For a class extending Base<MainBinding, MainViewModel>, the default clazz yields
     * MainBinding. The implementer must directly extend a parameterized class, or the cast fails.
     */
    fun getType(clazz: Class<*> = ViewBinding::class.java): Type? =
        (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments.find {
            // Type variables and wildcards are not Class instances, so they are skipped.
            if (it is Class<*>) {
                clazz.isAssignableFrom(it)
            } else
                false
        }
}
