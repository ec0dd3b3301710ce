/*
 * Builds view holders by reflection instead of per-adapter factory code. The binding class is read
 * from the holder's generic superclass, and its static inflate(LayoutInflater, ViewGroup, Boolean)
 * is called. A holder constructor taking the root View and the binding then receives both. The
 * holder must extend BaseRecyclerViewHolder with a concrete binding type directly, and declare
 * that public constructor.
 */
package com.FennoTro.FennoTro.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

import kotlin.reflect.KClass

abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<BaseRecyclerViewHolder<*>>() {

    fun <VH : BaseRecyclerViewHolder<*>> createViewHolder(
        clazz: KClass<VH>, parent: ViewGroup
    ): VH {
        // The first type argument of the holder's superclass is its view binding class
        val viewBindingVBClass =
            (clazz.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<out ViewBinding>
        // Generated bindings expose a static inflate, so it is invoked with a null receiver.
        // attachToParent is false because RecyclerView attaches the item view itself.
        val inflateMethod =
            viewBindingVBClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        val binding =
            inflateMethod.invoke(null, LayoutInflater.from(parent.context), parent, false)
        // getConstructor matches exact public parameter types, so the constructor must declare the
        // binding's concrete class, not ViewBinding.
        val constructor = clazz.java.getConstructor(View::class.java, binding!!::class.java)
        val rootLayout = binding::class.java.getMethod("getRoot").invoke(binding) as View
        return constructor.newInstance(rootLayout, binding)
    }
}
