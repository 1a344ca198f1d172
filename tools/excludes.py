#!/usr/bin/env python3
"""Recomputes build-excludes.txt: compiles, keeps out each file of src/main/java that fails and
every file that names a class of one kept out, until the build compiles. Lines above the marker
(files kept out for good) stay as written.
Usage: python3 tools/excludes.py [--fresh] [--target DIR --list FILE]  (another build folder and list)"""
import os, re, subprocess, sys, collections
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
ARG = dict(zip(sys.argv, sys.argv[1:]))
if any(a.startswith('-') and a not in ('--fresh', '--target', '--list') for a in sys.argv[1:]):
    sys.exit(__doc__)
LIST = os.path.abspath(ARG.get('--list', os.path.join(ROOT, 'build-excludes.txt')))
TARGET = os.path.abspath(ARG.get('--target', os.path.join(ROOT, 'target')))
MARK = '# --- files that do not compile yet (written by tools/excludes.py) ---'

def index():
    decl, pkg_of, uses = collections.defaultdict(set), {}, {}
    for dp, _, fs in os.walk(SRC):
        for f in fs:
            if not f.endswith(('.java', '.kt')): continue
            p = os.path.relpath(os.path.join(dp, f), SRC)
            s = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
            pkg = m.group(1) if m else ''
            pkg_of[p] = pkg
            for c in re.findall(r'^(?:(?:public|private|protected|internal|abstract|final|open|sealed|data|enum|annotation'
                                r'|value|inline|@\w+(?:\([^)]*\))?)\s+)*(?:class|interface|object|@interface|enum)\s+([A-Z]\w*)', s, re.M):
                decl[pkg + '.' + c].add(p)
            imps = re.findall(r'^import\s+(?:static\s+)?([\w.]+)', s, re.M)
            toks = set(re.findall(r'\b[A-Z]\w*', s))
            uses[p] = (pkg, imps, toks)
    return decl, uses

def closure(bad, decl, uses):
    users = collections.defaultdict(set)
    for p, (pkg, imps, toks) in uses.items():
        names = set()
        for i in imps:
            parts = i.split('.')
            for k in range(len(parts), 1, -1):
                if '.'.join(parts[:k]) in decl: names.add('.'.join(parts[:k])); break
            if i.endswith('*'): pass
        wild = [i[:-2] for i in imps if i.endswith('.*')]
        for t in toks:
            for q in [pkg] + wild:
                if q + '.' + t in decl: names.add(q + '.' + t)
        for n in names:
            for f in decl[n]:
                if f != p: users[f].add(p)
    todo, out = list(bad), set(bad)
    while todo:
        f = todo.pop()
        for u in users.get(f, ()):
            if u not in out: out.add(u); todo.append(u)
    return out

def compile_errors():
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile', '-DbuildDir=' + TARGET, '-Dexcludes=' + LIST], cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(TARGET, 'excludes-last.log'), 'w').write(out)
    files = set(re.findall(re.escape(TARGET) + r'/src/([^\s:]+\.(?:kt|java))', out))
    for c in re.findall(r'look at \[([\w.$]+)\]', out):  # arouter-compiler names a class, not a file
        files |= set(p for p in (c.replace('.', '/') + x for x in ('.java', '.kt')) if os.path.exists(os.path.join(SRC, p)))
    other = [l for l in out.splitlines() if ('stubs/' in l or 'generated-sources' in l) and 'ERROR' in l]
    return r.returncode, files, other, out

def main():
    head = open(LIST).read().split(MARK)[0].rstrip('\n') + '\n'
    body = set() if '--fresh' in sys.argv else set(l.strip() for l in open(LIST).read().split(MARK)[-1].splitlines()
                                                   if MARK in open(LIST).read() and l.strip() and not l.startswith('#'))
    decl, uses = index()
    while True:
        open(LIST, 'w').write(head + MARK + '\n' + ''.join(x + '\n' for x in sorted(body)))
        rc, bad, other, out = compile_errors()
        if other:
            print('\n'.join(other[:40])); sys.exit('errors outside src/main/java')
        if rc == 0: break
        if not bad:
            print(out[-3000:]); sys.exit('build fails, no file to blame')
        body |= closure(bad, decl, uses)
        print(len(bad), 'failing;', len(body), 'kept out', flush=True)
    print('compiles;', len(body), 'files kept out')

main()
