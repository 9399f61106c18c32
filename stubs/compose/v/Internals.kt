// Stands in for a Compose foundation internal under its obfuscated name V_2 (the first part of a
// D.Z0_2); SwitchLambda only casts to it.
package v

interface V_2
