package com.tickaroo.sharedmodel.javamodel

import com.tickaroo.sharedmodel.IModel
import com.tickaroo.sharedmodel.IModelOperations
import com.tickaroo.sharedmodel.IObjectFactory

/**
 * Decodes JSON into models through the given factories (asked in order) and encodes models back.
 */
class ModelOperations(vararg objectFactories: IObjectFactory) : IModelOperations {

    private val parser = FastJsonParser(objectFactories.filterIsInstance<IParsableObjectFactory>())

    override fun <T> deserializeModel(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        val value = parser.parse(json)
        return if (clazz.isInstance(value)) clazz.cast(value) else null
    }

    override fun serializeModel(model: IModel?): String = parser.serialize(model)
}
