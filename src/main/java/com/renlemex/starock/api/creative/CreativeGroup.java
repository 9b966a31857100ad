package com.renlemex.starock.api.creative;

/**
 * A Bedrock creative inventory group, such as itemGroup.name.planks.
 */
public class CreativeGroup {
    private final String groupName;

    public CreativeGroup(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
