/*
 * Edit command that replaces the whole buffer with an empty string; every instance is equal to
 * every other.
 */
package app.input.edit

internal class DeleteAllCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.replace(0, buffer.length, "")
    }

    override fun equals(other: Any?) = other is DeleteAllCommand

    override fun hashCode() = DeleteAllCommand::class.hashCode()

    override fun toString() = "DeleteAllCommand()"
}
