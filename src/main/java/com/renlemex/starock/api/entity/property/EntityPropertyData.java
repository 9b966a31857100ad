package com.renlemex.starock.api.entity.property;

import java.util.List;
import java.util.Map;

/**
 * A high level record class used to collect every Entity property that an entity has
 */
public record EntityPropertyData(
        Map<String, List<IntEntityProperty>> intEntityProperty,
        Map<String, List<FloatEntityProperty>> floatEntityProperty,
        Map<String, List<BooleanEntityProperty>> booleanEntityProperty,
        Map<String, List<EnumEntityProperty>> enumEntityProperty
) {

}
