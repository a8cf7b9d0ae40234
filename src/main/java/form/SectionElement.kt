package form

import flows.SpecGroup
import kotlinx.coroutines.flow.Flow

data class SectionElement(
    override val identifier: SectionIdentifier,
    val fields: List<FieldElement>,
    val controller: SectionController
) : CategoryTagV2Creator {

    // Combines the first flow of every field into one.
    override fun collectFirstSpecs(): Flow<*> {
        // Each field adds one flow, so the group holds one flow per field, in the same order as
        // fields.
        return SpecGroup(fields.map { field ->
            field.collectFirstSpecs()
        }.toList().toTypedArray(), 12)
    }

    // Combines the second flow of every field into one.
    override fun collectSecondSpecs(): Flow<*> {
        return SpecGroup(fields.map { field ->
            field.collectSecondSpecs()
        }.toList().toTypedArray(), 13)
    }
}
